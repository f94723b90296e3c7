/*
 * Describes one referral center by id, name, caption and address, each stored and returned
 * unchanged.
 */
package ngo.friendship.mhealth.model;

import java.io.Serializable;

/**
 * A referral center (hospital or clinic).
 */
public class ReferralCenterInfo implements Serializable {

    /**
     * Because the class is Serializable, these fields are written by Java serialization along with
     * the object; all are String or long, which serialize directly.
     */
    private String address;
    private String captionName;
    private String refCenterName;
    /**
     * The id is a long and reads 0 until set.
     */
    private long refCenterId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCaptionName() {
        return captionName;
    }

    public void setCaptionName(String captionName) {
        this.captionName = captionName;
    }

    public String getRefCenterName() {
        return refCenterName;
    }

    public void setRefCenterName(String refCenterName) {
        this.refCenterName = refCenterName;
    }

    public long getRefCenterId() {
        return refCenterId;
    }

    public void setRefCenterId(long refCenterId) {
        this.refCenterId = refCenterId;
    }
}
