package com.talnobex.components.thpagent.agent;

/**
 * This enum contains the list of operations that THP Agent has to support and that require the agent
 * to go online: enrollment, decryption key retrieval, personalization and activation recording.
 */
enum OnlineUseCases {
    /**
     * Each value selects a URL in getURLForUseCase and a request body shape.
     */
    ENROLLMENT,
    ENROLLMENT_AND_DECRYPTION_KEY,
    PERSONALIZATION,
    DECRYPTION_KEY,
    RECORD_ACTIVATION}
