// Stand-in for Kotlin reflection's package part scope (a member scope).
package results;

import scopes.MemberScope;

public interface ResultHolder extends MemberScope {
}
