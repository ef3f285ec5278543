// Stand-in for a text entry: a label and its text.
package t3;

public record d_2(String label, String text) {
}
