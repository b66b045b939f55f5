package regulation.dto;

import java.util.List;

/**
 * The rule streams of a step, which are OR-ed.
 */
public class CurrentStepRulesInfo {

    /**
     * Any one finished stream finishes the step, whatever its place.
     */
    private List<RuleStreamInfo> rules;

    public CurrentStepRulesInfo(List<RuleStreamInfo> rules) {
        this.rules = rules;
    }

    public List<RuleStreamInfo> getRules() {
        return rules;
    }
}
