package app.actions;

import common.Unit;

public final class nNcBhpanQu11DMq4VKycHyf7TC41 {
    public static final Object TQzMlFSI5UOqockGQPjBEErHG8o = Unit.INSTANCE;

    private nNcBhpanQu11DMq4VKycHyf7TC41() {
    }
}
