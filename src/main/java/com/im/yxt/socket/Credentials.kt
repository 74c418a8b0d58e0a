package unnamed

/** What the socket logs in with: the user's id and access token (see DataCenterCredentialsProvider). */
interface CredentialsProvider {
    val token: String
    val userId: Long
}

typealias Credentials = CredentialsProvider
