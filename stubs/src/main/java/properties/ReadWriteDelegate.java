// Stand-in for Kotlin's ReadWriteProperty (kotlin.properties).
package properties;

public interface ReadWriteDelegate {
    Object getValue(Object thisRef, jvmsupport.PropertyRef property);
}
