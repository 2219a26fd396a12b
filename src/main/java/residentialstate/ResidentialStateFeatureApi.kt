package residentialstate

/** Keeps the US state of residence the customer chose while signing up. */
interface ResidentialStateFeatureApi {
    suspend fun saveResidentialStateCode(code: String)
}
