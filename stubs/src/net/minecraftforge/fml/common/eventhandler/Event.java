// Stand-in for Forge's Event.
package net.minecraftforge.fml.common.eventhandler;

/**
 * This has no canceling, unlike Forge's.
 */
public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private Result result = Result.DEFAULT;

    public Result getResult() { return result; }

    public void setResult(Result result) { this.result = result; }
}
