package app.net8;

/**
 * An effect that lasts on the player for a while, such as the one an item gives. startTime and
 * duration are in whole seconds since the epoch; the effect is over once duration seconds have
 * passed since startTime.
 */
public final class Effect {
    public EffectTemplate template;
    public int startTime;
    public int duration;

    static {
        Static.regClass(117);
    }

    public Effect(EffectTemplate template, int startTime, int duration) {
        this.template = template;
        this.startTime = startTime;
        this.duration = duration;
    }
}
