package app.model;

/**
 * Marker entry in a room list: the adapters show a banner ad row where it stands.
 */
public final class SystemMessageItem {
}
