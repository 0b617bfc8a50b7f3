package app.actions;

/**
 * Builder of an immutable message: build() hands the message out, after which the next change
 * works on a copy. The message it starts from is a copy of the default instance.
 */
public class MessageBuilderBase {
    public Object message;
    private boolean built;

    public MessageBuilderBase(Object defaultInstance) {
        this.message = copy(defaultInstance);
    }

    public void ensureMutable() {
        if (built) {
            message = copy(message);
            built = false;
        }
    }

    public Object build() {
        built = true;
        return message;
    }

    private static Object copy(Object message) {
        try {
            return message.getClass().getMethod("clone").invoke(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
