/*
 * Collects up to 20 three-axis samples in arrival order and derives statistics from them: the
 * per-axis mean, the minimum, maximum, mean and spread of the magnitudes, an index-weighted norm,
 * and log-scaled scores. Those scores measure how well the mean lines up with the samples, how
 * correlated the axes are, and how correlated consecutive samples are. Each statistic reads only
 * the first count slots. Only addSample is synchronized; the readers take no lock.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Sensor data series.
 */
public final class SensorDataSeries implements Serializable {
    /**
     * Number of filled slots, 0 to 20; it is public, so any direct change must stay in step with
     * samples.
     */
    public int count;
    public final SensorData[] samples = new SensorData[20];

    public SensorData getSample(int index) {
        // Negative indices and indices at or past count return null instead of throwing.
        return index >= 0 && index < count ? samples[index] : null;
    }

    public SensorData getShiftedSample(int index, long offset) {
        SensorData sample = getSample(index);
        if (sample != null) {
            // Returns a new sample with timestamp minus offset, e.g. 1000 and 200 give 800; the
            // stored sample is left unchanged.
            sample = new SensorData(sample.timestamp - offset, sample.x, sample.y, sample.z);
        }
        return sample;
    }

    public synchronized void addSample(SensorData sample) {
        // Once 20 samples are held, further samples are dropped silently; this class never removes
        // or shifts samples.
        if (count < samples.length) {
            samples[count++] = sample;
        }
    }

    public double[] getMean() {
        double[] mean = new double[3];
        for (int i = 0; i < count; i++) {
            mean[0] += samples[i].x;
            mean[1] += samples[i].y;
            mean[2] += samples[i].z;
        }
        // With count 0 this divides 0 by 0, so every component is NaN.
        mean[0] /= (double) count;
        mean[1] /= (double) count;
        mean[2] /= (double) count;
        return mean;
    }

    public double getEntropyRatio() {
        double[] v = getMean();
        // m0 is the length of the mean vector and m is the mean sample length; a mean's length
        // never exceeds the mean of the lengths, so m0 / m lies in 0 to 1 and nears 1 when all
        // samples point the same way.
        double m0 = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        double m = 0.0;
        for (int i = 0; i < count; i++) {
            double dx = samples[i].x;
            double dy = samples[i].y;
            double dz = samples[i].z;
            double mi = Math.sqrt(dx * dx + dy * dy + dz * dz);
            m += mi;
        }
        // The 1e-10 term keeps m above zero when every sample is a zero vector.
        m = m / count + 1e-10;
        // Clamping at 1e-10 caps the score at about 23; m0 / m of 0.5 gives -ln 0.5, about 0.69.
        double ratio = -Math.log(Math.max(1.0 - m0 / m, 1e-10));
        return ratio;
    }

    private double[] getMagnitudes() {
        double[] magnitude = new double[count];
        for (int i = 0; i < count; i++) {
            double dx = samples[i].x;
            double dy = samples[i].y;
            double dz = samples[i].z;
            magnitude[i] = Math.sqrt(dx * dx + dy * dy + dz * dz);
        }
        return magnitude;
    }

    public double getMaxMagnitude() {
        double[] magnitude = getMagnitudes();
        // An empty series returns this -Double.MAX_VALUE start unchanged, just as getMinMagnitude
        // returns Double.MAX_VALUE.
        double m = -Double.MAX_VALUE;
        for (int i = 0; i < magnitude.length; i++) {
            if (magnitude[i] > m) {
                m = magnitude[i];
            }
        }
        return m;
    }

    public double getMeanMagnitude() {
        double[] magnitude = getMagnitudes();
        // With no samples the divisor is zero, so an empty series gives no finite mean.
        return com.draradex.locationengine.lib.util.VectorMath.sum(magnitude) / magnitude.length;
    }

    public double getMinMagnitude() {
        double[] magnitude = getMagnitudes();
        double m = Double.MAX_VALUE;
        for (int i = 0; i < magnitude.length; i++) {
            if (magnitude[i] < m) {
                m = magnitude[i];
            }
        }
        return m;
    }

    public double getStdDevMagnitude() {
        double avg = 0.0;
        // Fewer than two samples return 0.
        if (count >= 2) {
            double[] m = getMagnitudes();
            if (m.length > 1) {
                double sum = 0.0;
                double sumsq = 0.0;
                for (int i = 0; i < m.length; i++) {
                    sum += m[i];
                    sumsq += m[i] * m[i];
                }
                // Sample variance with n - 1 from one-pass sums; magnitudes 1, 2, 3 give (14 - 36
                // / 3) / 2 = 1, and the square root below returns 1.
                avg = (sumsq - sum * sum / m.length) / (m.length - 1);
            }
            avg = Math.sqrt(avg);
        }
        return avg;
    }

    public double getWeightedNorm() {
        double[] dv = new double[3];
        for (int i = 0; i < count; i++) {
            // Sample i is weighted by i + 1, so later samples count more; two samples with x 1
            // give (1 + 2) / 2 = 1.5 on that axis.
            dv[0] += (i + 1) * samples[i].x;
            dv[1] += (i + 1) * samples[i].y;
            dv[2] += (i + 1) * samples[i].z;
        }
        // Division is by count, not by the weight total, so for constant samples the norm grows
        // with the number of samples.
        dv[0] /= count;
        dv[1] /= count;
        dv[2] /= count;

        return Math.sqrt(dv[0] * dv[0] + dv[1] * dv[1] + dv[2] * dv[2]);
    }

    public double computeEntropy() {
        double entropy = 0.0;
        // Axis-major layout: dv[axis] holds that axis's offsets over time, and slot 0 stays zero.
        double[][] dv = new double[3][count];

        // per-axis offsets from the first sample
        for (int i = 1; i < count; i++) {
            dv[0][i] = samples[i].x - samples[0].x;
            dv[1][i] = samples[i].y - samples[0].y;
            dv[2][i] = samples[i].z - samples[0].z;
        }

        // Averages the absolute x-y, x-z and y-z correlations; this stays within 0 to 1 if
        // correlation returns values in -1 to 1.
        entropy += Math.abs(com.draradex.locationengine.lib.util.VectorMath.correlation(dv[0], dv[1])) / 3.0
                + Math.abs(com.draradex.locationengine.lib.util.VectorMath.correlation(dv[0], dv[2])) / 3.0
                + Math.abs(com.draradex.locationengine.lib.util.VectorMath.correlation(dv[1], dv[2])) / 3.0;

        // Same log mapping as getEntropyRatio: 0 stays 0, and fully correlated axes reach the
        // clamp near 23.
        entropy = -Math.log(Math.max(1.0 - entropy, 1e-10));

        return entropy;
    }

    public double computeAutoEntropy() {
        double entropy = 0.0;
        // At least three samples are needed, because the first pair compared is samples 1 and 2;
        // fewer return 0.
        if (count >= 3) {
            // Sample-major layout: dv[i] is the three-axis offset of sample i, so each correlation
            // below compares two consecutive samples across their axes.
            double[][] dv = new double[count][3];

            for (int i = 1; i < count; i++) {
                dv[i][0] = samples[i].x - samples[0].x;
                dv[i][1] = samples[i].y - samples[0].y;
                dv[i][2] = samples[i].z - samples[0].z;
            }

            for (int i = 2; i < count; i++) {
                // Averages over the count - 2 pairs (1,2) through (count-2, count-1); sample 0
                // serves only as the reference.
                entropy += Math.abs(com.draradex.locationengine.lib.util.VectorMath.correlation(dv[i], dv[i - 1])) / (count - 2);
            }

            entropy = -Math.log(Math.max(1.0 - entropy, 1e-10));
        }
        return entropy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SensorDataSeries)) return false;

        SensorDataSeries that = (SensorDataSeries) o;

        if (this.count != that.count) return false;
        for (int i = 0; i < this.count; i++) {
            // Samples are compared in order, each with SensorData's tolerant equals.
            if (!this.getSample(i).equals(that.getSample(i))) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < count; i++) {
            // The sum ignores order but still agrees with equals, because equal series match index
            // by index and SensorData hashes only timestamps.
            result += getSample(i).hashCode();
        }
        return result;
    }
}
