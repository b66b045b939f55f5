package regulation.dto;

/**
 * The outcome of a rule check: whether the rules are finished, and the progress towards it when
 * percentEnable says the progress is valid.
 */
public class StatusResult {

    /**
     * checkRule hands back the same object on every call, so a result kept from an earlier check
     * changes with the next one.
     */
    private boolean finished;
    /**
     * A fraction from 0 to 1, not a percent: 45 against a limit of 60 gives 0.75. The single-rule
     * tests expect a check never to lower a value already held.
     */
    private double processingPercent;
    private boolean percentEnable;

    public StatusResult(boolean finished, double processingPercent, boolean percentEnable) {
        this.finished = finished;
        this.processingPercent = processingPercent;
        this.percentEnable = percentEnable;
    }

    /** Puts back the values of a new result: not finished, no progress, progress not valid. */
    public void init() {
        finished = false;
        processingPercent = 0.0;
        percentEnable = false;
    }

    public boolean getFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public double getProcessingPercent() {
        return processingPercent;
    }

    public void setProcessingPercent(double processingPercent) {
        this.processingPercent = processingPercent;
    }

    public boolean getPercentEnable() {
        return percentEnable;
    }

    public void setPercentEnable(boolean percentEnable) {
        this.percentEnable = percentEnable;
    }
}
