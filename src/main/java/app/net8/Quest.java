package app.net8;

/**
 * A numbered thing the server gives a character: its quest (id, the steps it goes through and
 * the step it has got to), the part of its task it is on, its home planet and the place it is
 * bound to (index). Player holds them; the tasks and the map objects read them.
 */
public final class Quest {
    public int id;
    public int index;
    /** The step reached, counted from 0; steps.length steps in all. */
    public int step;
    /** The kinds of the objects each step is done at. */
    public int[] steps;

    static {
        Static.regClass(69);
    }

    public Quest(int id, int index, int[] steps) {
        this.id = id;
        this.index = index;
        this.steps = steps;
    }
}
