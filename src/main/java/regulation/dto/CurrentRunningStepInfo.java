package regulation.dto;

import java.util.List;

/**
 * The state of the running step: its temperature readings (newest first), the buffer's capacity,
 * the seconds between readings and the seconds since the step began.
 */
public class CurrentRunningStepInfo {

    /**
     * Newest reading first; the list is kept as given, not copied.
     */
    private List<Double> temperatureBuffer;
    /**
     * Capacity is apart from the list's length; the tests expect an unfinished result when it is
     * smaller than the readings a duration needs.
     */
    private int temperatureBufferSize;
    private int reportPeriod;
    private double elapseTime;

    public CurrentRunningStepInfo(List<Double> temperatureBuffer, int temperatureBufferSize, int reportPeriod, double elapseTime) {
        this.temperatureBuffer = temperatureBuffer;
        this.temperatureBufferSize = temperatureBufferSize;
        this.reportPeriod = reportPeriod;
        this.elapseTime = elapseTime;
    }

    public List<Double> getTemperatureBuffer() {
        return temperatureBuffer;
    }

    public int getTemperatureBufferSize() {
        return temperatureBufferSize;
    }

    public int getReportPeriod() {
        return reportPeriod;
    }

    public double getElapseTime() {
        return elapseTime;
    }
}
