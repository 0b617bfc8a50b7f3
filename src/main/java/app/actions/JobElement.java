package app.actions;

public final class JobElement {
    private JobElement() {
    }

    /**
     * Key of the job in a TaskContext.
     */
    public static final class Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
