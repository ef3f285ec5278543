// Stand-in for Kotlin reflection's holder of a package's member scope.
package holders;

import scopes.MemberScope;

public final class ScopeHolder {
    public final MemberScope memberScope;

    public ScopeHolder(MemberScope memberScope) {
        this.memberScope = memberScope;
    }
}
