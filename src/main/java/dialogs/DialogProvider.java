package dialogs;

/** Builds a dialog when first needed. */
public interface DialogProvider {
    Object provide();
}
