package regulation.dto;

import java.util.List;

/**
 * The rules of one stream, which are AND-ed.
 */
public class RuleStreamInfo {

    /**
     * Checking stops at the first unfinished rule; later rules are not run.
     */
    private List<RuleSingleInfo> ruleStream;

    public RuleStreamInfo(List<RuleSingleInfo> ruleStream) {
        this.ruleStream = ruleStream;
    }

    public List<RuleSingleInfo> getRuleStream() {
        return ruleStream;
    }
}
