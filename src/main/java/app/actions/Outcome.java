package app.actions;

/**
 * A result that may be a failure.
 */
public final class Outcome {
    private Outcome() {
    }

    /**
     * The exception of a failure, null for any other result.
     */
    public static Throwable failureOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
