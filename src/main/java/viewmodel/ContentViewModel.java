package viewmodel;

/** The external message screen's own model (it holds nothing yet). */
public class ContentViewModel {
}
