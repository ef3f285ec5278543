package model;

/** A config the config service lists, in its list order (sorter) and category. */
public class Config {
    public long id;
    public int sorter;
    public Category category;

    public static final class Category {
        public String status;
    }
}
