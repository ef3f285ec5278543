// Stand-in for the lookup library's key: equal names are equal keys.
package lookup;

public record LookupKey(String name) {
}
