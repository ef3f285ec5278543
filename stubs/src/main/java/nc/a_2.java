// Stand-in for the DI library's log Level, in its order (NONE last).
package nc;

public enum a_2 {
    DEBUG, INFO, WARNING, ERROR, NONE
}
