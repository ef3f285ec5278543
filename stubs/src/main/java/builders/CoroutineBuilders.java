// Stand-in for kotlinx.coroutines' BuildersKt under a second name (see concurrency.Builders).
package builders;

public final class CoroutineBuilders extends concurrency.Builders {
}
