// Stand-in for Kotlin reflection's FlexibleTypeDeserializer.
package ta;

public interface u_2 {
    xa.y_2 d(ba.q0_2 proto, String flexibleId, xa.e0_2 lowerBound, xa.e0_2 upperBound);
}
