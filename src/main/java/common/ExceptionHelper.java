package common;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /**
     * Throws t as it is, checked or not.
     */
    public static void raise(Throwable t) {
        ExceptionHelper.<RuntimeException>rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
