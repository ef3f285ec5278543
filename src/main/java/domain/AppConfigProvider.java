package domain;

/** Gives the app config (AppConfigRepository). */
public interface AppConfigProvider {
}
