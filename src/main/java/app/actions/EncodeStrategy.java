package app.actions;

import kotlinx.serialization.SerializationStrategy;

public interface EncodeStrategy extends SerializationStrategy<Object> {
}
