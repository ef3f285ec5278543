// Stand-in for Play services' Tasks: forResult.
package g1;

import e5.n_2;

public final class b_2 {
    private b_2() {
    }

    /** A task already completed with result. */
    public static n_2 u(Object result) {
        n_2.Source source = new n_2.Source();
        source.setResult(result);
        return source.a;
    }
}
