package regulation.dto;

/**
 * One finishing rule: its type code, its value, and its duration and effect time in seconds, all
 * as text.
 */
public class RuleSingleInfo {

    /**
     * Must match a checker's getRuleType exactly; other codes leave the result unfinished with
     * progress marked invalid.
     */
    private String ruleCode;
    private String ruleValue;
    /**
     * Seconds as text; a duration of "0" compares only the newest reading.
     */
    private String durationTime;
    private String effectTime;

    public RuleSingleInfo(String ruleCode, String ruleValue, String durationTime, String effectTime) {
        this.ruleCode = ruleCode;
        this.ruleValue = ruleValue;
        this.durationTime = durationTime;
        this.effectTime = effectTime;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getEffectTime() {
        return effectTime;
    }
}
