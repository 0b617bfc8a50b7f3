/*
 * Registers ten service types with a Container, each paired with its factory's INSTANCE.
 * BookmarkStore, PageCacheService and StorageService are registered through singleton, and the
 * other seven through factory.
 */
package app.actions;

/**
 * Registers the services' definitions.
 */
public final class ServiceModule {
    /**
     * The class cannot be instantiated; it is used only through the static register method.
     */
    private ServiceModule() {
    }

    /**
     * Calls the container once per service and does nothing else.
     */
    public static void register(Container container) {
        container.factory(AnnotationStore.class, AnnotationFactory.INSTANCE);
        container.singleton(BookmarkStore.class, BookmarkFactory.INSTANCE);
        container.factory(DocumentSession.class, DocumentSessionFactory.INSTANCE);
        container.factory(LayoutEngine.class, LayoutFactory.INSTANCE);
        container.factory(NavigationController.class, NavigationFactory.INSTANCE);
        container.singleton(PageCacheService.class, PageCacheServiceFactory.INSTANCE);
        container.factory(ReaderState.class, ReaderStateFactory.INSTANCE);
        container.factory(SearchIndex.class, SearchFactory.INSTANCE);
        container.singleton(StorageService.class, StorageFactory.INSTANCE);
        container.factory(ThemeManager.class, ThemeFactory.INSTANCE);
    }
}
