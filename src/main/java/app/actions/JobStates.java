package app.actions;

public final class JobStates {
    /**
     * Answer of makeCompletingOnce for a job that has already completed.
     */
    public static final Object ALREADY_COMPLETING = new Object() {
        @Override
        public String toString() {
            return "ALREADY_COMPLETING";
        }
    };

    private JobStates() {
    }
}
