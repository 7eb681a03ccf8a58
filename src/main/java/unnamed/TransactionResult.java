package unnamed;

import com.google.gson.annotations.SerializedName;

public class TransactionResult {
    @SerializedName("서비스이용기관식별자")
    public String serviceInstitutionId;    // 1: 서비스이용기관식별자
    @SerializedName("")
    public String field2;
    @SerializedName("")
    public String field3;
    @SerializedName("서비스사용구분")
    public String serviceUsageType;     // 4: 서비스사용구분
    @SerializedName("")
    public String field5;
    @SerializedName("")
    public String field6;
    @SerializedName("")
    public String field7;
    @SerializedName("간편서비스식별자")
    public String simpleServiceId;    // 8: 간편서비스식별자
    @SerializedName("sCode")
    public String sCode;
    @SerializedName("은행거래식별자")
    public String bankTransactionId;     // 10: 은행거래식별자
    @SerializedName("처리결과메세지")
    public String resultMessage;       // 11: 처리결과메세지
    @SerializedName("")
    public String field12;
    @SerializedName("처리결과코드")
    public String resultCode;          // 13: 처리결과코드

    public TransactionResult(String serviceInstitutionId, String field2, String field3, String serviceUsageType,
                             String field5, String field6, String field7, String simpleServiceId,
                             String sCode, String bankTransactionId, String resultMessage, String field12,
                             String resultCode) {
        this.serviceInstitutionId = serviceInstitutionId;
        this.field2 = field2;
        this.field3 = field3;
        this.serviceUsageType = serviceUsageType;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.simpleServiceId = simpleServiceId;
        this.sCode = sCode;
        this.bankTransactionId = bankTransactionId;
        this.resultMessage = resultMessage;
        this.field12 = field12;
        this.resultCode = resultCode;
    }
}
