package app.net8;

/**
 * The kind of an Effect: its id, the same for every effect of that kind.
 */
public final class EffectTemplate {
    public int id;

    static {
        Static.regClass(161);
    }

    public EffectTemplate(int id) {
        this.id = id;
    }
}
