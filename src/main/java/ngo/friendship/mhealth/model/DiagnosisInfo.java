/*
 * Plain holder for a diagnosis: codeIcd10 and codeSnomed are independent strings, so setting one
 * does not fill the other, and either may be null.
 */
package ngo.friendship.mhealth.model;

/**
 * One diagnosis with its SNOMED and ICD-10 codes.
 */
public class DiagnosisInfo {

    private String codeIcd10;
    private String codeSnomed;
    private long diagId;
    private String diagName;
    /**
     * state is a long here, and like diagId it reads 0 until set; the setter accepts any long.
     */
    private long state;

    public String getCodeIcd10() {
        return codeIcd10;
    }

    public void setCodeIcd10(String codeIcd10) {
        this.codeIcd10 = codeIcd10;
    }

    public String getCodeSnomed() {
        return codeSnomed;
    }

    public void setCodeSnomed(String codeSnomed) {
        this.codeSnomed = codeSnomed;
    }

    public long getDiagId() {
        return diagId;
    }

    public void setDiagId(long diagId) {
        this.diagId = diagId;
    }

    public String getDiagName() {
        return diagName;
    }

    public void setDiagName(String diagName) {
        this.diagName = diagName;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }
}
