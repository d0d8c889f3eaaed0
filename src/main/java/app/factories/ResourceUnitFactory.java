package app.factories;

public final class ResourceUnitFactory implements q1.c.b {

    public ResourceUnitFactory() {
    }

    @Override
    public Object get() {
        return new CategoryMapper();
    }

    /**
     * One shared instance, created on first use of this holder class.
     */
    public static final class ResourceUnitFactoryHolder {
        public static final ResourceUnitFactory instance = new ResourceUnitFactory();
    }
}
