package b;

public interface eNQztBuLg4S<S> extends jUhrdxaY1Zh.ElJyCtn8CRuTzDzhJZ {
    S L0hAGNAAN6ORFMJ0yz0I2frT0wx(jUhrdxaY1Zh context);

    /**
     * The state is untyped, so implementations must check or cast it themselves.
     */
    void yCv5GutpFLPqr9QjETRHRTI7(Object state);
}
