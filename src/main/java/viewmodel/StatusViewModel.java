package viewmodel;

/** The prompt's activity-wide status model (it holds nothing yet). */
public class StatusViewModel {
}
