package app.actions;

import kotlinx.serialization.DeserializationStrategy;

public interface DecodeStrategy extends DeserializationStrategy<Object> {
}
