/*
 * Names the string response codes, including the nonnumeric EXCEPTION code.
 */
package app.payment2

enum class ResponseCode(val code:String){
    FREEZE("25"),
    LOCKED("32"),
    NO_HIT("7"),
    EXCEPTION("OPY-99"),
    ;
    companion object
}
