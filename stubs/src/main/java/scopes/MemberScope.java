// Stand-in for Kotlin reflection's MemberScope.
package scopes;

public interface MemberScope {
}
