package butterknife.internal;

/**
 * ButterKnife turns clicks back on with a post to the main looper; a test that ends before that
 * post runs would leave clicks off for the next test in the same JVM.
 */
public final class Clicks {

    public static void enable() {
        DebouncingOnClickListener.enabled = true;
    }
}
