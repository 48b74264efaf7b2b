/*
 * Holds one comparison result, an int riskLevel, a double faceliveness and a dec_image string, as
 * filled by PoliceCheckResultParser.
 */
package com.bribeno.cartrading.model.liveness;

/**
 * 活体与身份证比对结果：riskLevel 为 1 或 2 时不通过，faceliveness 为活体分，dec_image 为比对用的图片
 */
public class LivenessVsIdcardResult {

    /**
     * Primitive, so an unset value reads 0.
     */
    private int riskLevel;
    private double faceliveness;
    private String dec_image;

    public int getRiskLevel() {
        return riskLevel;
    }

    public double getFaceliveness() {
        return faceliveness;
    }

    public String getDec_image() {
        return dec_image;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setFaceliveness(double faceliveness) {
        this.faceliveness = faceliveness;
    }

    public void setDec_image(String dec_image) {
        this.dec_image = dec_image;
    }

    /**
     * Prints the length of dec_image instead of its text, for example "<5000 chars>" for a
     * 5000-character value, so the image data never reaches the output.
     */
    @Override
    public String toString() {
        return "LivenessVsIdcardResult{riskLevel=" + riskLevel + ", faceliveness=" + faceliveness
                + ", dec_image=" + (dec_image == null ? "null" : "<" + dec_image.length() + " chars>") + "}";
    }
}
