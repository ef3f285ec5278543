// Stand-in for Kotlin reflection's deferred nested-class lookup: a resolver and the class id to resolve.
package kinds;

import names.ClassIds;

public final class ClassLookup {
    public interface Resolver {
        l9.b_2 resolve(ClassIds classId);
    }

    public final Resolver resolver;
    public final ClassIds classId;

    public ClassLookup(Resolver resolver, ClassIds classId) {
        this.resolver = resolver;
        this.classId = classId;
    }
}
