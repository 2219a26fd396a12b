package app.account3

/**
 * [isUserVerified] 身份验证是否已通过
 * [remainingAttempts] 剩余尝试次数
 * [message] 身份验证失败信息
 * [exceptionId] id 验证失败信息
 */
data class IdentityVerificationResult(
  val isUserVerified: Boolean,
  val remainingAttempts: Int,
  val message: String?,
  val exceptionId: Int,
)
