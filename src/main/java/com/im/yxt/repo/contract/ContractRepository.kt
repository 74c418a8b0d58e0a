/*
 * Exposes the contract and topic network calls as Kotlin Flows. Each method hands its arguments
 * straight to the ApiService method of the same name, wrapped in apiFlow, and returns the
 * resulting Flow. The only branching is in contractPage, which picks between two list endpoints.
 * Calls don't depend on each other, so they can be made in any order.
 */
package com.im.yxt.repo.contract

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.entity.ContractBeanData
import com.im.yxt.common.network.entity.ContractBlackReq
import com.im.yxt.common.network.entity.ContractComplainReq
import com.im.yxt.common.network.entity.ContractSettingBean
import com.im.yxt.common.network.entity.CreateContractReq
import com.im.yxt.common.network.entity.CreateTopicReq
import com.im.yxt.common.network.entity.DictDataBean
import com.im.yxt.common.network.entity.FollowContractReq
import com.im.yxt.common.network.entity.ForwardContractReq
import com.im.yxt.common.network.entity.LikeContractReq
import com.im.yxt.common.network.entity.TopicData
import com.im.yxt.common.network.entity.UpdateContractSettingReq
import kotlinx.coroutines.flow.Flow

/**
 * Implements IContractRepository on top of the ApiService and uid passed to the constructor.
 */
class ContractRepository(val api: ApiService, private val uid: String) : IContractRepository {

    override suspend fun addContractToBlackList(req: ContractBlackReq): Flow<Any> {
        return apiFlow { api.addContractToBlackList(req) }
    }

    /**
     * With joinTopics true, the call goes to contractPageHistory with true as its third argument.
     * Otherwise it goes to contractPage. For example, contractPage(1, 20, true) calls
     * contractPageHistory(1, 20, true).
     */
    override suspend fun contractPage(
        pageNo: Int,
        pageSize: Int,
        joinTopics:Boolean,
    ): Flow<ContractBeanData> {
        return apiFlow {
            if (joinTopics){
                // The labeled returns make either branch's result the value of the apiFlow block.
                return@apiFlow api.contractPageHistory(pageNo, pageSize,true)
            } else{
                return@apiFlow api.contractPage(pageNo, pageSize)
            }
        }
    }

    override suspend fun createContract(req: CreateContractReq): Flow<Any> {
        return apiFlow { api.createContract(req) }
    }

    override suspend fun createContractComplain(req: ContractComplainReq): Flow<Any> {
        return apiFlow { api.createContractComplain(req) }
    }

    /**
     * Unlike the other create calls, which are typed Any, this one's Flow carries a Long.
     */
    override suspend fun createTopic(req: CreateTopicReq): Flow<Long> {
        return apiFlow { api.createTopic(req) }
    }

    override suspend fun followContract(req: FollowContractReq): Flow<Any> {
        return apiFlow { api.followContract(req) }
    }

    override suspend fun forwardContract(req: ForwardContractReq): Flow<Any> {
        return apiFlow { api.forwardContract(req) }
    }

    override suspend fun getContract(id: Long): Flow<ContractBean> {
        return apiFlow { api.getContract(id) }
    }

    override suspend fun getContractSetting(): Flow<ContractSettingBean> {
        return apiFlow { api.getContractSetting() }
    }

    override suspend fun getDictDataByType(type: String): Flow<List<DictDataBean>> {
        return apiFlow { api.getDictDataByType(type) }
    }

    override suspend fun toggleContractLike(req: LikeContractReq): Flow<Any> {
        return apiFlow { api.toggleContractLike(req) }
    }

    /**
     * The third argument to topicsPage is always 1, so callers can set only the page number and
     * size.
     */
    override suspend fun topicsPage(pageNo: Int, pageSize: Int): Flow<TopicData> {
        return apiFlow { api.topicsPage(pageNo, pageSize, 1) }
    }

    override suspend fun updateContractSetting(req: UpdateContractSettingReq): Flow<Any> {
        return apiFlow { api.updateContractSetting(req) }
    }
}
