// Stand-in for the text-entry source role read by V2RayCallbacks.toTextEntries (app.model.LabeledText is one).
package e3;

public interface f_2 {
    String getLabel();

    String getText();
}
