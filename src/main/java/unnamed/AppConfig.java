/*
 * Holds ten string fields: a token, user and account identifiers, name and contact details, a bank
 * code and a status. Each field has a plain getter and setter pair with no validation and no
 * checks between fields, so the setters can be called in any order and null is stored as given.
 * Every field is initialised by the same decoder call with identical arguments, so all ten start
 * from whatever that one call yields until a setter replaces them.
 */
package unnamed;

public class AppConfig {

    /**
     * The decoder runs once per field for each new instance, during construction and before any
     * setter can run; keeping the defaults alike means changing all ten initialisers together.
     */
    private String token= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String userId= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String accountNo= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String name= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String phone= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String email= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String address= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String zipCode= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String bankCode= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);
    private String status= XorStringDecoder.decryptBytesSeed9(1036562717, new byte[0], -1241402873, 1426739119, 348195037);

    /**
     * Each getter returns the current field, which is the decoded default until the matching
     * setter has been called.
     */
    public String getToken() {
        return token;
    }

    /**
     * Each setter replaces the field reference outright, so the last call wins and an earlier
     * value is not kept anywhere.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
