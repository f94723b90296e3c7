/*
 * Shows a maternal beneficiary's profile: code, name, gender with age, mobile number, BMI and
 * expected delivery date, then either the delivery date or the pregnancy week, followed by an HTML
 * summary of findings loaded into a web view. onCreate reads the beneficiary and maternal
 * identifiers from the launching intent and wires the add-service button to open the follow-up
 * questionnaire list with those same identifiers. onResume reloads the maternal record from the
 * database every time the screen returns, so a service recorded in the follow-up shows up on
 * return. showProfile picks one of four HTML layouts from the most recent service key and the
 * delivery state, building each section through getRowAshtml and the two delivery helpers.
 */
package ngo.friendship.mhealth.ui.maternal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.databinding.MaternalBeneficiaryReportLayoutBinding;
import ngo.friendship.mhealth.model.maternal.MaternalDelivery;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.model.maternal.MaternalService;
import ngo.friendship.mhealth.ui.followup.PatientFollowupQuestionnaireListActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;

public class MaternalBeneficiaryReportActivity extends Hilt_MaternalBeneficiaryReportActivity {

    /**
     * maternalId stays -1 when the intent has no MATERNAL_ID, and that value is passed on
     * unchanged to the follow-up screen.
     */
    long parentInterviewId = -1L,maternalId = -1L, benefId;
    String beneficiaryCode, benefName;
    ProgressDialog dlog;
    MaternalBeneficiaryReportLayoutBinding binding;
    MaternalInfo materInfo;
    TextView tvPageTitle;
    /**
     * Caption group used for every caption lookup in this screen, turning stored answer codes into
     * display text.
     */
    private final String MATERNAL_PROFILE = "MATERNAL_PROFILE";
    /**
     * Stays 0 unless the intent carries MATERNAL_ID, because CREATE_DATE is only read together
     * with it.
     */
    long maternalCreateDate = 0L;

    /**
     * Every HTML section opens with rowStart and closes with rowEnd, so each renders as its own
     * bordered, rounded box.
     */
    String rowStart = "<div style='border-radius: 5px; border: 2px solid #646464; line-height: 150%; margin-bottom:10px; padding:5px;'>";
    String rowEnd = "</div>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);

        binding = MaternalBeneficiaryReportLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        enableBackButton();
        setTitle(getResources().getString(R.string.maternal_profile));

        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 for a missing key, so parentInterviewId and benefId become 0
        // rather than keeping -1 when the extra is absent.
        parentInterviewId = bundle.getLong("PARENT_INTERVIEW_ID");
        beneficiaryCode = bundle.getString("BENEFICIARY_CODE");
        benefName = bundle.getString("BENEFICIARY_NAME");
        benefId = bundle.getLong("BENEFICIARY_ID");
        if (bundle.containsKey("MATERNAL_ID")){
            maternalId = bundle.getLong("MATERNAL_ID");
            maternalCreateDate = bundle.getLong("CREATE_DATE");
        }

        // Forwards the identifiers this screen received, plus a breadcrumb built from the
        // follow-up title and the beneficiary name joined by '>'.
        binding.fbServiceAdd.setOnClickListener(view -> {
            Intent intent = new Intent(this, PatientFollowupQuestionnaireListActivity.class);
            intent.putExtra("ACTIVITY_PATH", getResources().getString(R.string.patient_followup)+">"+benefName);
            intent.putExtra("PARENT_INTERVIEW_ID",parentInterviewId);
            intent.putExtra("MATERNAL_ID",maternalId);
            intent.putExtra("BENEFICIARY_NAME",benefName);
            intent.putExtra("BENEFICIARY_CODE",beneficiaryCode);
            intent.putExtra("BENEFICIARY_ID",benefId);
            intent.putExtra("CREATE_DATE", maternalCreateDate);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings screen is opened when automatic time is off, but the profile below still
        // loads without waiting for it.
        if(!SystemUtility.isAutoTimeEnabled(this)){SystemUtility.openDateTimeSettingsActivity(this);}
        // Looked up by beneficiary code with the MATERNAL_ prefix and cast, so the database must
        // return a MaternalInfo for this prefix.
        materInfo  =  (MaternalInfo)App.getContext().getDB().getBeneficiaryInfo(beneficiaryCode,"MATERNAL_");
        // A maternal id of 0 or less means there is no maternal record to show, so the screen
        // closes instead of rendering an empty profile.
        if(materInfo.getMaternalId()>0){
            showProfile();
        }else{
            finish();
        }
    }

    void showProfile(){
        if(materInfo==null)return;
        binding.tvBeneficiaryCode.setText(materInfo.getBenefCodeShort());

        binding.tvBenefName.setText(materInfo.getBenefName());
        String age = materInfo.getAge();
        String gender = materInfo.getGender();
        binding.tvGender.setText(""+age);
        // F is matched in any case but M only in upper case, so a lower-case 'm' falls to the last
        // branch and shows the others label with the man icon.
        if(gender.equalsIgnoreCase("F")) {
            binding.tvGender.setText(getString(R.string.female)+" ("+age+")");
            binding.ivBeneficiary.setImageResource(R.drawable.ic_default_woman);
        }
        else if(gender.equals("M")) {
            binding.tvGender.setText(getString(R.string.male)+" ("+age+")");
            binding.ivBeneficiary.setImageResource(R.drawable.ic_default_man);
        }
        else {
            binding.tvGender.setText(getString(R.string.others)+" ("+age+")");
            binding.ivBeneficiary.setImageResource(R.drawable.ic_default_man);
        }

        binding.mobileNo.setText(materInfo.getMobileNumber());

        binding.tv21.setText(getResources().getString(R.string.bmi)+": "+materInfo.getBmiValue());
        binding.tv22.setText(getResources().getString(R.string.edd)+": "+Utility.getDateFromMillisecond(materInfo.getEdd(), Constants.DATE_FORMAT_DD_MM_YY));
        // With a delivery on record the third line shows the delivery date; otherwise it shows the
        // current pregnancy week. Dates are formatted from milliseconds with the DD_MM_YY pattern.
        if(materInfo.getMaternalDelivery()!=null){
            binding.tv23.setText(getResources().getString(R.string.delivery)+": "+Utility.getDateFromMillisecond(materInfo.getMaternalDelivery().getDeliveryDate(), Constants.DATE_FORMAT_DD_MM_YY));
        }else{
            binding.tv23.setText(getResources().getString(R.string.week)+": "+materInfo.getPregnancyDurationInWeek());
        }

        StringBuilder sb = new StringBuilder("");
        ArrayList<String> findings = new ArrayList<>();

        // The key names the latest service; the checks below use substring tests, so any key
        // containing ANC or PHC selects the antenatal layout.
        String recentMservicePositionOrTag = materInfo.getRecentMaternalServiceKey();
        MaternalService maternalService = materInfo.getMaternalService(recentMservicePositionOrTag);
        // Branch order matters: the antenatal layout applies only when there is no delivery; PNC1
        // is tested by exact match before the broader PNC test, so PNC1 gets the full delivery
        // profile while a key such as PNC2 gets only the core table. With a delivery but no
        // matching service the full profile is shown alone, and with no delivery and no antenatal
        // match the container stays empty.
        if(maternalService!=null&&materInfo.getMaternalDelivery()==null&&
                (recentMservicePositionOrTag.contains("ANC") || recentMservicePositionOrTag.contains("PHC"))){
            findings = getFindingsFromMaternalService(maternalService);
            // Finding codes become captions; an empty list makes getRowAshtml return an empty
            // string, so no box appears.
            ArrayList<String> caps =  App.getContext().getDB().getTextCaptions(findings,MATERNAL_PROFILE);
            sb.append(getRowAshtml("",caps));

            // Answers are read from the interview that recorded this service, selected by question
            // name.
            ArrayList<String> list =  App.getContext().getDB().getAnswers(maternalService.getInterviewId(), "For_which_purpose");
            caps =  App.getContext().getDB().getTextCaptions(list,MATERNAL_PROFILE);
            sb.append(getRowAshtml(getResources().getString(R.string.disease_history),caps));

            list =  App.getContext().getDB().getAnswers(maternalService.getInterviewId(), "Do_you_have_any_physical_symptoms_from_the_below");
            caps =  App.getContext().getDB().getTextCaptions(list,MATERNAL_PROFILE);
            sb.append(getRowAshtml(getResources().getString(R.string.physical_problem),caps));
        }else
        if(materInfo.getMaternalDelivery()!=null&&maternalService!=null&&recentMservicePositionOrTag.equals("PNC1")){
            // PNC1 shows the fullest view: delivery danger signs and core table, then labour and
            // post-delivery danger signs, then the PNC1 findings.
            sb.append(getMaretnalDeleveryFullProfile(materInfo.getMaternalDelivery()));

            ArrayList<String> list =  App.getContext().getDB().getAnswers(maternalService.getInterviewId(), "HISTORY_OF_DANGER_SIGN_DURING_LABOUR");
            ArrayList<String> caps =  App.getContext().getDB().getTextCaptions(list,MATERNAL_PROFILE);
            sb.append(getRowAshtml(getResources().getString(R.string.danger_sign_history),caps));

            list =  App.getContext().getDB().getAnswers(maternalService.getInterviewId(), "DANGER_SIGN_AFTER_DELIVERY");
            caps =  App.getContext().getDB().getTextCaptions(list,MATERNAL_PROFILE);
            sb.append(getRowAshtml(getResources().getString(R.string.danger_sign_after_delivery),caps));

            findings = getFindingsFromMaternalServiceForPnc1(maternalService);
            caps =  App.getContext().getDB().getTextCaptions(findings,MATERNAL_PROFILE);
            sb.append(getRowAshtml("",caps));
        }else
        if(materInfo.getMaternalDelivery()!=null&&maternalService!=null&&
                recentMservicePositionOrTag.contains("PNC")){
            // Later postnatal visits skip the delivery danger signs and show only the core table
            // and post-delivery danger signs.
            sb.append(getMaternalDeleveryCoreInfo(materInfo.getMaternalDelivery()));
            ArrayList<String> list =  App.getContext().getDB().getAnswers(maternalService.getInterviewId(), "DANGER_SIGN_AFTER_DELIVERY");
            ArrayList<String> caps =  App.getContext().getDB().getTextCaptions(list,MATERNAL_PROFILE);
            sb.append(getRowAshtml(getResources().getString(R.string.danger_sign_after_delivery),caps));
        }else if(materInfo.getMaternalDelivery() != null){
            sb.append(getMaretnalDeleveryFullProfile(materInfo.getMaternalDelivery()));
        }
        // The page is passed as a string with an empty base URL; all styling is inline in the
        // generated HTML.
        binding.container.loadDataWithBaseURL("", sb.toString(), "text/html", "UTF-8", "");
    }

    /**
     * Builds rows for danger signs before and during delivery from the delivery care interview,
     * then appends the core table; each row is left out when its answer list is empty.
     */
    private String getMaretnalDeleveryFullProfile(MaternalDelivery delivery) {
        ArrayList<String> list = App.getContext().getDB().getAnswers(materInfo.getMaternalDelivery().getDeliveryCareInterviewId(), "DANGER_SIGN_BEFORE_DELIVERY");
        ArrayList<String> caps = App.getContext().getDB().getTextCaptions(list,MATERNAL_PROFILE);
        String items = getRowAshtml(getResources().getString(R.string.danger_sign_before_delivery),caps);
        list = App.getContext().getDB().getAnswers(materInfo.getMaternalDelivery().getDeliveryCareInterviewId(), "DANGER_SIGN_DURING_DELIVERY");
        caps = App.getContext().getDB().getTextCaptions(list,MATERNAL_PROFILE);
        items = items + getRowAshtml(getResources().getString(R.string.danger_sign_during_delivery),caps) + getMaternalDeleveryCoreInfo(delivery);
        return items;
    }

    /**
     * Fills a two-by-two table template with mother condition, live birth count, delivery place
     * and delivery type, wrapped in one bordered box.
     */
    private String getMaternalDeleveryCoreInfo(MaternalDelivery delivery) {
        StringBuilder sb = new StringBuilder("");
        String mother = "<b>"+getResources().getString(R.string.mother)+": </b>"+"<mark>"+App.getContext().getDB().getTextCaption(materInfo.getMaternalDelivery().getMotherCondition(),MATERNAL_PROFILE)+"</mark>";
        // Counts this maternal record's children whose status is Live; zero shows an empty cell
        // rather than 0, while a count of 2 shows 2.
        long aliveChildCount = App.getContext().getDB().countChild(delivery.getMaternalId(), "Live");
        String lbirths = "<b>"+getResources().getString(R.string.alive_baby)+":</b> <mark>" +
                ((aliveChildCount>0)?(aliveChildCount+""):"") +"</mark>";
        String where = "<b>"+getResources().getString(R.string.where)+":</b> <mark>" + App.getContext().getDB().getTextCaption(materInfo.getMaternalDelivery().getDeliveryPlace(),MATERNAL_PROFILE)+"</mark>";
        String how = "<b>"+getResources().getString(R.string.how)+":</b> <mark>" +App.getContext().getDB().getTextCaption(materInfo.getMaternalDelivery().getDeliveryType(),MATERNAL_PROFILE)+"</mark>";
        String deleveryProfile = "<table style='width:100%'><tr><td style='width:50%' >#MC#</td><td style='width:50%'>#LB#</td></tr><tr><td style='width:50%'>#WHERE#</td><td style='width:50%' >#HOW#</td></tr></table>";
        // Placeholders are replaced one after another, so a caption that itself contained a later
        // placeholder such as #HOW# would also be substituted.
        deleveryProfile = deleveryProfile.replace("#MC#",mother).replace("#LB#",lbirths).replace("#WHERE#",where).replace("#HOW#",how);
        sb.append(rowStart + deleveryProfile + rowEnd);

        return sb.toString();
    }

    /**
     * Returns an empty string for a null or empty list, so callers can append the result
     * unconditionally. A null or blank heading is left out. For heading X and items a and b the
     * result is one box with bold 'X : ' then two marked items, each prefixed by a square and
     * followed by two non-breaking spaces.
     */
    private String getRowAshtml(String heading, ArrayList<String> items){
        StringBuilder sb = new StringBuilder("");
        if(items!=null && items.size()>0){
            sb.append(rowStart);
            if(heading != null && heading.trim().length()>0){
                sb.append("<b >");
                sb.append(heading);
                sb.append(" : </b>");
            }
            for(String item : items){
                sb.append("<mark >\u25a1");
                sb.append(item);
                sb.append("</mark>&nbsp;&nbsp;");
            }
            sb.append(rowEnd);
        }
        return sb.toString();
    }

    /**     ANC      */
    private ArrayList<String> getFindingsFromMaternalService(MaternalService service) {
        // Each abnormal reading adds one code, in a fixed order; null readings are skipped.
        // Anaemia, oedema, urine sugar, urine protein, uterus height and fetal heart rate are
        // flagged for any value other than absent or normal, while pulse, blood pressure,
        // jaundice, vomiting and fetal movement are flagged only for one specific value.
        ArrayList<String> findings = new ArrayList<>();
        // Only this pulse check and the PNC1 temperature check trim the value, so a padded 'absent
        // ' in the other checks counts as abnormal.
        if(service.getPulseStatus()!=null && service.getPulseStatus().trim().equalsIgnoreCase("ABNORMAL")){
            findings.add("PULSE");
        }
        if(service.getBloodPressureType() != null && service.getBloodPressureType().equalsIgnoreCase("Hypertension")){
            findings.add("BLOOD_PRESSURE_TYPE");
        }
        if(service.getAnaemia() !=null && !service.getAnaemia().equalsIgnoreCase("absent")){
            findings.add("ANAEMIA");
        }
        if(service.getJaundice() !=null && service.getJaundice().equalsIgnoreCase("YES")){
            findings.add("JAUNDICE");
        }

        if(service.getOedema() !=null && !service.getOedema().equalsIgnoreCase("absent")){
            findings.add("OEDEMA");
        }
        if(service.getVomiting() !=null && service.getVomiting().equalsIgnoreCase("Huge vomiting")){
            findings.add("VOMITING");
        }
        if(service.getSugarOfUrine() !=null && !service.getSugarOfUrine().equalsIgnoreCase("absent")){
            findings.add("SUGAR_OF_URINE");
        }
        if(service.getProteinOfUrine() !=null && !service.getProteinOfUrine().equalsIgnoreCase("absent")){
            findings.add("PROTEIN_OF_URINE");
        }
        if(service.getHeightOfUterus() !=null && !service.getHeightOfUterus().equalsIgnoreCase("normal")){
            findings.add("STATUS_OF_UTERUS");
        }
        if(service.getFetalMovement() !=null && service.getFetalMovement().equalsIgnoreCase("no")){
            findings.add("FETAL_MOVEMENT");
        }
        if(service.getFetalHeartRate() !=null && !service.getFetalHeartRate().equalsIgnoreCase("normal")){
            findings.add("FETAL_HEART_RATE");
        }
        return findings;
    }
    /**    PNC1: blood pressure, temperature, anaemia and oedema findings  **/
    private ArrayList<String> getFindingsFromMaternalServiceForPnc1(MaternalService service) {
        // Uses the same blood pressure, anaemia and oedema rules as the antenatal check, and adds
        // temperature when its type is HIGH or LOW after trimming, in any case.
        ArrayList<String> findings = new ArrayList<>();
        if(service.getBloodPressureType() != null && service.getBloodPressureType().equalsIgnoreCase("Hypertension")){
            findings.add("BLOOD_PRESSURE_TYPE");
        }
        if(service.getTemperatureType() != null && (service.getTemperatureType().trim().equalsIgnoreCase("HIGH") || service.getTemperatureType().trim().equalsIgnoreCase("LOW"))){
            findings.add("TEMPERATURE");
        }
        if(service.getAnaemia() !=null && !service.getAnaemia().equalsIgnoreCase("absent")){
            findings.add("ANAEMIA");
        }

        if(service.getOedema() !=null && !service.getOedema().equalsIgnoreCase("absent")){
            findings.add("OEDEMA");
        }
        return findings;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language saved under LANGUAGE, defaulting to bn, so
        // every string and resource in this screen resolves in that locale.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, AppPreference.getString(newBase, "LANGUAGE", "bn")));
    }

    @Override
    public void onStart() {
        super.onStart();
        App.getContext().onStartActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        App.getContext().onStartActivity(this);
    }

}
