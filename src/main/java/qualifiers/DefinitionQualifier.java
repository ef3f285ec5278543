package qualifiers;

/** Names one of several definitions of the same type. */
public final class DefinitionQualifier {
    public final String value;

    public DefinitionQualifier(String value) {
        this.value = value;
    }
}
