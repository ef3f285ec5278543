// Stand-in for Kotlin reflection's DescriptorRendererImpl: holds its options.
package options;

public final class OptionsHolder {
    public final Options options;

    public OptionsHolder(Options options) {
        this.options = options;
    }
}
