// Stand-in for an item a gRPC stream hands on (only its type is used).
package stream;

public interface StreamItem {
}
