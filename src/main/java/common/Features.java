package common;

public final class Features {
    /**
     * Feature key for preview labels.
     */
    public static final Object FEATURE_PREVIEW = "feature_preview";

    private Features() {
    }
}
