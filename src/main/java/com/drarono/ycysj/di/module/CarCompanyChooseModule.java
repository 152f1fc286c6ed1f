/*
 * Redirects CarCompanyChooseContract.Model to CarCompanyChooseModel. Dagger never instantiates
 * this abstract module and reads only the binding.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;
import com.drarono.ycysj.mvp.model.CarCompanyChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarCompanyChooseModule {

    @Binds
    abstract CarCompanyChooseContract.Model bindCarCompanyChooseModel(CarCompanyChooseModel model);
}
