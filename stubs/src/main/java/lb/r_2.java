// Stand-in for kotlinx.coroutines' scope coroutine: B completes it with a state and gives the state it settled on.
package lb;

public class r_2 {
    public Object state;

    public Object B(Object proposed) {
        state = proposed;
        return proposed;
    }
}
